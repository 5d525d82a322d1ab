// Stand-in for ML Kit's text recognizer (not served here): hands the image to Debian's tesseract
// and reads its TSV, where level 2 rows are blocks, 4 lines and 5 words.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TextRecognizer {
	/**
	 * Recognizes on the calling thread and blocks until tesseract exits, unlike ML Kit, whose
	 * process returns at once and recognizes in the background; listeners still run later, on the
	 * main thread.
	 */
	public Task<Text> process(InputImage image) {
		try {
			return new Task<Text>(recognize(image.getBitmap()), null);
		} catch (Exception e) {
			return new Task<Text>(null, e);
		}
	}

	private static Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
		java.io.File png = java.io.File.createTempFile("page", ".png");
		try {
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv")
					.redirectError(ProcessBuilder.Redirect.DISCARD).start();
			String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			if (tesseract.waitFor() != 0)
				throw new IOException("tesseract failed with exit code " + tesseract.exitValue());
			return parse(tsv);
		} finally {
			png.delete();
		}
	}

	/** Blocks and lines without a word are left out. */
	private static Text parse(String tsv) {
		Text text = new Text();
		Text.TextBlock block = null;
		Text.Line line = null;
		for (String row : tsv.split("\n")) {
			String[] f = row.split("\t", -1);
			if (f.length < 12 || !f[0].matches("\\d+"))
				continue;
			int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
			if (f[0].equals("2")) {
				block = new Text.TextBlock(new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9])));
				line = null;
			} else if (f[0].equals("4")) {
				line = null;
			} else if (f[0].equals("5") && !f[11].trim().isEmpty()) {
				if (block.lines.isEmpty())
					text.blocks.add(block);
				if (line == null) {
					line = new Text.Line();
					block.lines.add(line);
				}
				line.elements.add(new Text.Element(f[11].trim()));
			}
		}
		return text;
	}
}
