// Stand-in for ML Kit (not served here): makes text recognizers.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {
	public static TextRecognizer getClient(TextRecognizerOptions options) {
		// Options are ignored.
		return new TextRecognizer();
	}
}
