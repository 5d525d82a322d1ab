package com.welvato.picture.book.speaker;

import anywheresoftware.b4a.BA;

// The starter module: runs before main, and holds the process's file provider.
public class starter {
public static BA processBA;
public static fileprovider _provider = null;
public static String  _process_globals() throws Exception{
_provider = new fileprovider();
return "";
}
public static String  _service_create() throws Exception{
// processBA must be set and _process_globals run first, or _provider is still null here.
_provider._initialize(processBA);
return "";
}
}
