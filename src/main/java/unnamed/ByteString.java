/*
 * Byte array wrapper with value semantics. equals compares lengths and then bytes one by one, and
 * hashCode computes a content hash once and caches it. The constructor stores the array reference
 * as given.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * An immutable array of bytes, compared and hashed by content.
 */
public final class ByteString {
   /**
    * Cached hash code; 0 means it has not been computed yet.
    */
   public volatile int hash = 0;

   public final byte[] bytes;

   public ByteString(final byte[] bytes)
   {
      this.bytes = bytes;
   }

   public static ByteString fromString(final String text) {
      try {
         return new ByteString(text.getBytes("UTF-8"));
      } catch (UnsupportedEncodingException e) {
         // UTF-8 is one of the charsets every Java platform must support.
         throw new RuntimeException("UTF-8 not supported.", e);
      }
   }

   @Override
   public boolean equals(final Object other)
   {
      if (other == this) {
         return true;
      } else if(!(other instanceof ByteString)) {
         return false;
      }
      final ByteString otherBytes = (ByteString) other;

      final int bytesLength = this.bytes.length;
      final byte[] otherBytesArray = otherBytes.bytes;
      if (bytesLength != otherBytesArray.length) {
         return false;
      }

      for (int i = 0; i < bytesLength; i++) {
         if (this.bytes[i] != otherBytesArray[i]) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      int h = hash;
      if (h == 0) {
         // The hash is seeded with the length and then folded as h*31+b over the signed bytes. For
         // {1, 2}: 2 → 2*31+1=63 → 63*31+2=1955.
         h = bytes.length;
         for (byte b : bytes) {
            h = h * 31 + b;
         }
         // A result of 0 is mapped to 1, because 0 marks "not computed" and would otherwise be
         // recomputed on every call.
         if (h == 0) {
            h = 1;
         }
         hash = h;
      }
      return h;
   }
}
