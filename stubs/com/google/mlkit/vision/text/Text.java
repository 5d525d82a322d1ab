// Stand-in for ML Kit (not served here): recognized text, in blocks of lines of words (elements),
// with boxes in the image's pixels.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Text {
	final List<TextBlock> blocks = new ArrayList<TextBlock>();

	public List<TextBlock> getTextBlocks() {
		return blocks;
	}

	public static class TextBlock {
		final Rect box;
		final List<Line> lines = new ArrayList<Line>();

		TextBlock(Rect box) {
			this.box = box;
		}

		public Rect getBoundingBox() {
			return box;
		}

		/** Clockwise from the top left. */
		public Point[] getCornerPoints() {
			// Always the box's corners, unlike ML Kit, whose corners can mark a tilted shape.
			return new Point[] {new Point(box.left, box.top), new Point(box.right, box.top),
					new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
		}

		/** Its lines, one a line, their words parted by spaces. */
		public String getText() {
			StringBuilder text = new StringBuilder();
			for (Line line : lines) {
				text.append(text.length() == 0 ? "" : "\n");
				for (Element element : line.elements)
					text.append(element == line.elements.get(0) ? "" : " ").append(element.text);
			}
			return text.toString();
		}

		public List<Line> getLines() {
			return lines;
		}
	}

	public static class Line {
		final List<Element> elements = new ArrayList<Element>();

		public List<Element> getElements() {
			return elements;
		}
	}

	public static class Element {
		final String text;

		Element(String text) {
			this.text = text;
		}
	}
}
