package com.welvato.picture.book.speaker;

// The push messaging module, which keeps no process globals.
public class firebasemessaging {
/**
 * Called like every module's _process_globals; there is nothing to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
