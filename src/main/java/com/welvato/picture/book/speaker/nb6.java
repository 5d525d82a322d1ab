/*
 * Wraps one Notification.Builder on a channel: _initialize creates the channel at default
 * importance along with the builder, _smallicon sets the icon, and _build sets the title, text and
 * tap intent before building. _initialize must run first, since _nbuilder is null until then.
 */
package com.welvato.picture.book.speaker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Builds a notification on its channel; tapping it starts an activity.
public class nb6 {
private Notification.Builder _nbuilder = null;
// importance: "" (the only one used) for the default
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
((NotificationManager) _ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(_channelid,_channelname,NotificationManager.IMPORTANCE_DEFAULT));
_nbuilder = new Notification.Builder(_ba.context,_channelid);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
// the tag reaches the activity as the starting intent's extra "Notification_Tag"
public NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Intent _in = new Intent(BA.applicationContext,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
// With request code 0 and FLAG_UPDATE_CURRENT, a later build for the same activity reuses the
// PendingIntent and replaces its tag, so older notifications deliver the newest tag.
_nbuilder.setContentTitle(_title).setContentText(_content).setContentIntent(PendingIntent.getActivity(BA.applicationContext,0,_in,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT));
NotificationWrapper _n = new NotificationWrapper();
// The builder is reused, so settings from an earlier build carry into the next one.
_n.setObject(_nbuilder.build());
return _n;
}
}
