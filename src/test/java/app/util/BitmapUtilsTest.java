/*
 * Round-trips a URL through BitmapUtils.createQrCode and the ZXing QR reader, and checks that an
 * empty URL produces no bitmap.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void inviteQrCodeDecodesToItsUrlAndEmptyUrlGivesNoCode() throws Exception {
        String url = "https://127.0.0.1/invite?code=42";
        Bitmap bitmap = BitmapUtils.createQrCode(url, 210, 210, 1);
        assertEquals(210, bitmap.getWidth());
        int[] pixels = new int[210 * 210];
        // Copies the ARGB pixels row by row with a stride of 210, which RGBLuminanceSource turns
        // into greyscale for the binarizer.
        bitmap.getPixels(pixels, 0, 210, 0, 0, 210, 210);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(210, 210, pixels)));
        // PURE_BARCODE tells the reader that the image holds only an unrotated code, so it can
        // decode without searching the image for the symbol.
        assertEquals(url, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());

        assertNull(BitmapUtils.createQrCode("", 210, 210, 1));
    }
}
