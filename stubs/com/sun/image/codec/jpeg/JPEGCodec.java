/*
 * Stand-in for Sun's old com.sun.image.codec.jpeg.JPEGCodec, which today's JDK no longer has.
 * It holds only what JPlot.saveJpeg calls; the encoding itself is done by javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

public class JPEGCodec {

  public static JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
    return new JPEGEncodeParam();
  }

  public static JPEGImageEncoder createJPEGEncoder(OutputStream out, JPEGEncodeParam param) {
    return new JPEGImageEncoder(out, param);
  }
}
