/*
 * Stand-in for Sun's old com.sun.image.codec.jpeg.JPEGEncodeParam, which today's JDK no longer has.
 * It keeps the quality that JPEGImageEncoder hands to javax.imageio's JPEG writer.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

  /** From 0 (smallest file) to 1 (best image). */
  float quality = 0.75f;

  /**
   * The baseline flag asks for a baseline JPEG, which is what javax.imageio writes anyway.
   */
  public void setQuality(float quality, boolean forceBaseline) {
    this.quality = quality;
  }
}
