// Stand-in for the B4A runtime (outside code that no registry serves): drawing on bitmaps.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	private Canvas canvas;

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public void DrawColor(int color) {
		canvas.drawColor(color);
	}

	/** The whole bitmap when source is null. */
	public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
		canvas.drawBitmap(bitmap, source, destination, null);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** A new bitmap, turned clockwise. */
		public BitmapWrapper Rotate(float degrees) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			Bitmap b = getObject();
			return wrap(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true));
		}

		/** A new bitmap of that size, or the largest that fits in it with this one's shape. */
		public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
			Bitmap b = getObject();
			if (keepAspectRatio) {
				float scale = Math.min(width / b.getWidth(), height / b.getHeight());
				width = b.getWidth() * scale;
				height = b.getHeight() * scale;
			}
			return wrap(Bitmap.createScaledBitmap(b, Math.round(width), Math.round(height), true));
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}

		private static BitmapWrapper wrap(Bitmap bitmap) {
			BitmapWrapper wrapper = new BitmapWrapper();
			wrapper.setObject(bitmap);
			return wrapper;
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
