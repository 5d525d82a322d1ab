/*
 * Places a fixed set of named views, each looked up by key in the views map, by setting pixel
 * width, height, left and top as fractions of the given width and height. Every key used must be
 * present in the map. Each int cast truncates toward zero.
 */
package com.welvato.picture.book.speaker.designerscripts;

public class LS_main{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootWidget, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map changes,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//panel1
views.get("panel1").vw.setWidth((int)((width)*1.0));
views.get("panel1").vw.setHeight((int)((height)*0.7));
// (0)*100d/100 is always 0, pinning the view to the left edge.
views.get("panel1").vw.setLeft((int)((0)*100d/100));
views.get("panel1").vw.setTop((int)((0)*100d/100));
//label1
views.get("label1").vw.setWidth((int)((width)*0.8));
views.get("label1").vw.setHeight((int)((height)*0.2));
// Margins of 0.1 on each side plus 0.8 width add up to the full width: with width 1080, left is
// 108 and width is 864.
views.get("label1").vw.setLeft((int)((width)*0.1));
views.get("label1").vw.setTop((int)((height)*0.2));
//label3
views.get("label3").vw.setWidth((int)((width)*0.5));
views.get("label3").vw.setHeight((int)((height)*0.1));
views.get("label3").vw.setLeft((int)((width)*0.25));
views.get("label3").vw.setTop((int)((height)*0.45));
//panel2
views.get("panel2").vw.setWidth((int)((width)*1.0));
views.get("panel2").vw.setHeight((int)((height)*0.3));
views.get("panel2").vw.setLeft((int)((0)*100d/100));
// panel2 starts where panel1 ends, so together they stack to the full height: with height 1000,
// panel1 spans 0–700 and panel2 spans 700–1000.
views.get("panel2").vw.setTop((int)((height)*0.7));
//label2
views.get("label2").vw.setWidth((int)((width)*0.8));
views.get("label2").vw.setHeight((int)((height)*0.1));
views.get("label2").vw.setLeft((int)((width)*0.1));
views.get("label2").vw.setTop((int)((height)*0.1));
//checkbox1
views.get("checkbox1").vw.setWidth((int)((width)*0.5));
views.get("checkbox1").vw.setHeight((int)((height)*0.05));
views.get("checkbox1").vw.setLeft((int)((width)*0.0));
views.get("checkbox1").vw.setTop((int)((height)*0.25));
//label5
views.get("label5").vw.setWidth((int)((width)*0.5));
views.get("label5").vw.setHeight((int)((height)*0.05));
// label5 starts at the half-width mark where checkbox1 (left 0, width 0.5) ends, and both share
// top 0.25.
views.get("label5").vw.setLeft((int)((width)*0.5));
views.get("label5").vw.setTop((int)((height)*0.25));
//panel3
views.get("panel3").vw.setWidth((int)((width)*1.0));
// panel3 and imageview1 both cover the whole width and height.
views.get("panel3").vw.setHeight((int)((height)*1.0));
views.get("panel3").vw.setLeft((int)((0)*100d/100));
views.get("panel3").vw.setTop((int)((0)*100d/100));
//imageview1
views.get("imageview1").vw.setWidth((int)((width)*1.0));
views.get("imageview1").vw.setHeight((int)((height)*1.0));
views.get("imageview1").vw.setLeft((int)((0)*100d/100));
views.get("imageview1").vw.setTop((int)((0)*100d/100));
//button1
views.get("button1").vw.setWidth((int)((width)*0.89));
views.get("button1").vw.setHeight((int)((height)*0.1));
views.get("button1").vw.setLeft((int)((0)*100d/100));
views.get("button1").vw.setTop((int)((height)*0.9));
//button2
views.get("button2").vw.setWidth((int)((width)*0.1));
views.get("button2").vw.setHeight((int)((height)*0.1));
views.get("button2").vw.setLeft((int)((width)*0.9));
views.get("button2").vw.setTop((int)((height)*0.9));
//label4
views.get("label4").vw.setWidth((int)((height)*0.1));
views.get("label4").vw.setHeight((int)((height)*0.1));
views.get("label4").vw.setLeft((int)((width)*0.9));
views.get("label4").vw.setTop((int)((0)*100d/100));
}
}
