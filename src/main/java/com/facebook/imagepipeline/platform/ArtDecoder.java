package com.facebook.imagepipeline.platform;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.util.Pools;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imageutils.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Platform decoder targeting API level 21 (Lollipop).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@ThreadSafe
public class ArtDecoder implements PlatformDecoder {

  // class used as the log tag
  private static final Class<?> b = ArtDecoder.class;

  // JPEG end-of-image marker, appended to incomplete images
  private static final byte[] d = new byte[] { (byte) 0xFF, (byte) 0xD9 };

  // pool of bitmaps reused as decode targets
  private final BitmapPool c;
  // pool of temporary decode buffers
  final Pools.SynchronizedPool<ByteBuffer> a;

  public ArtDecoder(
      BitmapPool bitmapPool,
      int maxNumThreads,
      Pools.SynchronizedPool decodeBuffers) {
    this.c = bitmapPool;
    this.a = decodeBuffers;
    // Pre-fills the pool with one 16384-byte buffer per decoding thread, so concurrent decodes
    // normally find a pooled buffer instead of allocating.
    for (int i = 0; i < maxNumThreads; i++) {
      this.a.release(ByteBuffer.allocate(16384));
    }
  }

  /**
   * Creates a bitmap from encoded bytes.
   *
   * @param encodedImage the encoded image with a reference to the encoded bytes
   * @param bitmapConfig the Bitmap.Config used to create the decoded Bitmap
   * @return the bitmap
   * @throws java.lang.IllegalArgumentException if the image bounds cannot be read
   */
  @Override
  public CloseableReference<Bitmap> decodeFromEncodedImage(
      final EncodedImage encodedImage,
      final Bitmap.Config bitmapConfig) {

    // Runs before the try, so an unreadable-bounds IllegalArgumentException is thrown straight out
    // and never retried.
    final BitmapFactory.Options options = a(encodedImage, bitmapConfig);
    // The retry passes ARGB_8888, so retryOnFail is false inside it and the recursion stops after
    // one extra attempt.
    final boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
    try {
      return a(encodedImage.getInputStream(), options, null);
    } catch (RuntimeException re) {
      if (retryOnFail) {
        return decodeFromEncodedImage(
            encodedImage,
            Bitmap.Config.ARGB_8888);
      }
      throw re;
    }
  }

  @Override
  public CloseableReference<Bitmap> decodeJPEGFromEncodedImage(
      final EncodedImage encodedImage,
      final Bitmap.Config bitmapConfig,
      final int length) {

    boolean isJpegComplete = encodedImage.isCompleteAt(length);
    final BitmapFactory.Options options = a(encodedImage, bitmapConfig);

    InputStream jpegDataStream = encodedImage.getInputStream();
    Preconditions.checkNotNull(jpegDataStream);
    // Cuts the stream at length when more bytes are held than the caller wants decoded.
    if (encodedImage.getSize() > length) {
      jpegDataStream = new LimitedInputStream(jpegDataStream, length);
    }
    // Appends the end-of-image marker so the decoder can end cleanly on data that stops early.
    if (!isJpegComplete) {
      jpegDataStream =
          new TailAppendingInputStream(jpegDataStream, d);
    }
    final boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
    try {
      return a(jpegDataStream, options, null);
    } catch (RuntimeException re) {
      if (retryOnFail) {
        // The retry goes through the overload without length, so it decodes the full stream with
        // no length limit and no appended marker.
        return decodeFromEncodedImage(
            encodedImage,
            Bitmap.Config.ARGB_8888);
      }
      throw re;
    }
  }

  protected CloseableReference<Bitmap> a(
      final InputStream inputStream,
      final BitmapFactory.Options options,
      final @Nullable Rect regionToDecode)
  {
    Preconditions.checkNotNull(inputStream);

    // target size: the full image, or only the region when one is given
    int width = options.outWidth;
    int height = options.outHeight;

    if (regionToDecode != null) {
      width = regionToDecode.width();
      height = regionToDecode.height();
    }

    // Sized from the target dimensions, which are the region's when one is given, so the pooled
    // bitmap fits exactly what is decoded.
    final int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, options.inPreferredConfig);
    final Bitmap bitmapToReuse = c.get(sizeInBytes);
    if (bitmapToReuse == null) {
      throw new NullPointerException("BitmapPool.get returned null");
    }
    // The decoder writes into this pooled bitmap; the check after the try depends on that.
    options.inBitmap = bitmapToReuse;
    ByteBuffer temporaryBuffer = a.acquire();
    if (temporaryBuffer == null) {
      temporaryBuffer = ByteBuffer.allocate(16384);
    }

    Bitmap decodedBitmap = null;
    try {
      options.inTempStorage = temporaryBuffer.array();

      // Attempt to decode only the requested region
      if (regionToDecode != null) {
        BitmapRegionDecoder bitmapRegionDecoder = null;
        try {
          // Resizes the pooled bitmap to the region's dimensions before decoding into it.
          bitmapToReuse.reconfigure(width, height, options.inPreferredConfig);
          bitmapRegionDecoder = BitmapRegionDecoder.newInstance(inputStream, true);
          decodedBitmap = bitmapRegionDecoder.decodeRegion(regionToDecode, options);
        } catch (IOException ioe) {
          // The region could not be decoded; fall back to decoding the full image.
          FLog.i(b, "Could not decode region %s, decoding full bitmap instead.", regionToDecode);
        } finally {
          if (bitmapRegionDecoder != null) {
            bitmapRegionDecoder.recycle();
          }
        }
      }

      // no region requested or region decoding failed
      if (decodedBitmap == null) {
        decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
      }
    } catch (IllegalArgumentException e) {
      // Failed to decode the image, release the reusable bitmap back to the pool.
      c.release(bitmapToReuse);

      // Try the decode again without inBitmap.
      try {
        // Needs a stream that supports reset. If reset fails, the original decode error is
        // rethrown instead.
        inputStream.reset();
        Bitmap naiveDecodedBitmap = BitmapFactory.decodeStream(inputStream);
        if (naiveDecodedBitmap == null) {
          throw e;
        }
        // This bitmap did not come from the pool, so it is released by recycling rather than
        // returned to the pool.
        return CloseableReference.of(naiveDecodedBitmap, SimpleBitmapReleaser.getInstance());
      } catch (IOException ex) {
        // Throw original error
        throw e;
      }
    } catch (RuntimeException e) {
      // Failed to decode the image, release the reusable bitmap back to the pool.
      c.release(bitmapToReuse);
      throw e;
    } finally {
      // Runs on every path, so a buffer freshly allocated because the pool was empty is offered
      // back as well.
      a.release(temporaryBuffer);
    }
    // Any bitmap other than the pooled one means inBitmap was not honoured. Both are dropped and
    // the decode fails.
    if (bitmapToReuse == decodedBitmap) {
      // The bitmap was decoded in place, keep the reference.
      return CloseableReference.of(decodedBitmap, c);
    } else {
      // The bitmap was not decoded in place: release the reusable bitmap,
      // recycle the decoded one and fail.
      c.release(bitmapToReuse);
      decodedBitmap.recycle();
      throw new IllegalStateException();
    }
  }

  private static BitmapFactory.Options a(
      final EncodedImage encodedImage,
      final Bitmap.Config bitmapConfig) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = encodedImage.getSampleSize();

    // Sets options.outWidth and options.outHeight, allows us to query the
    // dimensions before allocating pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
    // -1 in either dimension means the bounds could not be read.
    if (options.outWidth == -1 || options.outHeight == -1) {
      throw new IllegalArgumentException();
    }

    options.inJustDecodeBounds = false;
    options.inDither = true;
    options.inPreferredConfig = bitmapConfig;
    options.inMutable = true;
    return options;
  }
}
