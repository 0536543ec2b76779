package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Implementers can take a string and encode it as a barcode.
 */
public interface BarcodeWriter {

  /**
   * Encode content as a barcode of height and width specified.
   *
   * @param contents A string of data to be encoded in the barcode.
   * @param format A type of barcode format.
   * @param width The intended width of the barcode.
   * @param height The intended height of the barcode.
   */
  BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException;

  /**
   * Encode content as a barcode of height and width specified and with specific encoding hints.
   *
   * @param contents A string of data to be encoded in the barcode.
   * @param format A type of barcode format.
   * @param width The intended width of the barcode.
   * @param height The intended height of the barcode.
   * @param hints Additional parameters to supply to the encoder.
   */
  BitMatrix encodeWithHints(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException;

}
