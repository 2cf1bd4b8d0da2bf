/*
 * Decodes a Base64 string with default flags into a Bitmap, returning null for null input or for
 * bytes BitmapFactory cannot decode.
 */
package norrotec.com.imachinetool.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64Util {
  public static Bitmap decodeBitmap(String base64) {
    Bitmap bsImage = null;
    if(base64 != null) {
      byte[] bmpByte = Base64.decode(base64, Base64.DEFAULT);
      if(bmpByte != null) {
        bsImage = BitmapFactory.decodeByteArray(bmpByte, 0, bmpByte.length);
      }
    }
    return  bsImage;
  }
}
