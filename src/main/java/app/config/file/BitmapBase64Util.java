/*
 * Converts between Base64 text and Bitmap images. Decoding turns the text into bytes and the bytes
 * into a bitmap; encoding compresses a bitmap to JPEG and Base64-encodes those bytes.
 */
package app.config.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片与base64字符串转换工具类
 */

public class BitmapBase64Util {

	//base64字符串转化成图片
	public static Bitmap decodeBitmap(String imgString) {
		byte[] encodeByte = Base64.decode(imgString, Base64.NO_WRAP);
		// BitmapFactory returns null when the decoded bytes are not an image format the platform
		// can read.
		return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
	}
	//图片转成base64字符串
	public static String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream baos = null;
		String strImage = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				// JPEG has no alpha channel, so transparency is lost; quality 100 is the least
				// lossy setting.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				baos.flush();
				baos.close();
				byte[] b = baos.toByteArray();
				strImage = Base64.encodeToString(b, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Stays null when the bitmap is null or when an IOException was caught. Note that the
		// DEFAULT encoding flag, unlike NO_WRAP, wraps the output into lines.
		return strImage;
	}
}
