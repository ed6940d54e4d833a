/*
 * Renders text as a QR code bitmap with ZXing and can stamp a logo over its center. generateQrCode
 * encodes with the shared hints, paints each module in the foreground or background color, then
 * passes the bitmap to addLogo when a logo is given; an exception in either step yields null.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtils {
	
	public static final Map<EncodeHintType, Object> encodeHints = new EnumMap<>(EncodeHintType.class);
	static {
		encodeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");//编码方式
		// H is ZXing's highest error correction level; margin 0 leaves no quiet zone around the
		// code.
		encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//容错等级 
		encodeHints.put(EncodeHintType.MARGIN, 0);//边框距
	}

	/**
	 * 大二维码中添加logo
	 */
	@SuppressLint("NewApi")
	public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {

		if (logoBitmap == null) {
			return qrBitmap;
		}

		int qrBitmapWidth = qrBitmap.getWidth();
		int qrBitmapHeight = qrBitmap.getHeight();
		int logoBitmapWidth = logoBitmap.getWidth();
		int logoBitmapHeight = logoBitmap.getHeight();

		// This scale makes the logo one fifth of the QR width and keeps its aspect ratio: a 500 px
		// code and a 200 px logo give 0.5, so the logo is drawn 100 px wide.
		float scaleSize = 1.0f * qrBitmapWidth / 5 / logoBitmapWidth;

		Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
		try {
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(qrBitmap, 0, 0, null);
			// Scaling about the center, then drawing the logo at its unscaled centered position,
			// keeps it centered; in the example a square logo covers 200 to 300 px on both axes.
			canvas.scale(scaleSize, scaleSize, qrBitmapWidth / 2, qrBitmapHeight / 2);
			canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);
			canvas.save();
			canvas.restore();
		} catch (Exception e) {
			bitmap = null;
			e.printStackTrace();
		}

		return bitmap;

	}


	/**
	 * 生成二维码
	 * @param contentStr 二维码的内容
	 * @param QR_CODE_SIZE 二维码的尺寸
	 * @param foregroundColor 前景色
	 * @param backGroundColor 背后色
	 * @param logoBitmap logo的Bitmap
	 */
	public static Bitmap generateQrCode(String contentStr, int QR_CODE_SIZE, int foregroundColor, int backGroundColor, Bitmap logoBitmap){

		try {


			MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

			//生成的位矩阵
			BitMatrix matrix = multiFormatWriter.encode(contentStr, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE, QrCodeUtils.encodeHints);

			// Pixels are stored row by row, so module (x, y) goes to index y * size + x, matching
			// the stride given to setPixels.
			int[] pixels = new int[QR_CODE_SIZE * QR_CODE_SIZE];

			for (int y = 0; y < QR_CODE_SIZE ; y++) {
				for (int x = 0; x < QR_CODE_SIZE; x++) {
					if (matrix.get(x, y)) { //点在图中
						pixels[y * QR_CODE_SIZE + x] = foregroundColor;

					} else {
						pixels[y * QR_CODE_SIZE + x] = backGroundColor;

					}
				}
			}

			Bitmap bitmap = Bitmap.createBitmap(QR_CODE_SIZE, QR_CODE_SIZE, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, QR_CODE_SIZE, 0, 0, QR_CODE_SIZE, QR_CODE_SIZE);


			Bitmap resultBitmap = null;
			if(logoBitmap != null){
				resultBitmap = addLogo(bitmap,logoBitmap);
			}else{
				resultBitmap = bitmap;
			}

			return resultBitmap;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


}
