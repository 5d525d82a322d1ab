// Stand-in for ML Kit (not served here): the image to recognize.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class InputImage {
	private final Bitmap bitmap;

	private InputImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** The bitmap turned clockwise by rotationDegrees, to stand upright. */
	public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
		Matrix matrix = new Matrix();
		// Rotates a copy; ML Kit stores rotation.
		matrix.postRotate(rotationDegrees);
		return new InputImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
