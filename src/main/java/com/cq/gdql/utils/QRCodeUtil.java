/*
 * Renders the text as a 600 x 600 black-and-white QR bitmap with zxing and, when a logo with a
 * positive width and height is given, draws it scaled to a fifth of the side in the centre. It
 * returns null when zxing cannot encode the text.
 */
package com.cq.gdql.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * A QR code of the text (zxing), with the logo drawn small in its middle.
 */
public class QRCodeUtil {
    public static Bitmap createQRCodeWithLogo(String content, Bitmap logo) {
        int size = 600;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H is the highest QR error correction, which leaves room for the modules that the
        // logo covers in the centre to be lost.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            // Callers must handle null here, which zxing's encoding failure leads to.
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            // The pixel array is row-major, index y * size + x. For example, x = 3 and y = 2 gives
            // 1203. The matrix is size by size because encode was asked for that size.
            for (int x = 0; x < size; x++) pixels[y * size + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        }
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // With size 600, l is 120 and the offset (600 - 120) / 2 is 240, so the logo covers
            // pixels 240 to 360 on both axes.
            int l = size / 5;
            Bitmap small = Bitmap.createScaledBitmap(logo, l, l, true);
            new Canvas(out).drawBitmap(small, (size - l) / 2f, (size - l) / 2f, null);
        }
        return out;
    }
}
