package com.welvato.picture.book.speaker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

// Shares files of the app's folder "shared" with other apps, such as the camera.
public class fileprovider {
public String _sharedfolder = "";
public String  _initialize(BA _ba) throws Exception{
_sharedfolder = File.getDirInternal()+"/shared";
// Creating the folder here lets the camera write into it; getfileuri gives a usable path only
// after initialize.
File.MakeDir(File.getDirInternal(),"shared");
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return android.net.Uri.fromFile(new java.io.File(_sharedfolder,_filename));
}
}
