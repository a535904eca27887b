// Stand-in for TakePhoto 4.x (org.devio.takephoto.compress.CompressConfig): the longest side, in
// pixels, a picked picture is scaled down to.
package org.devio.takephoto.compress;

public class CompressConfig {
    private int _maxPixel = 1200;

    public int getMaxPixel() {
        return _maxPixel;
    }

    public static class Builder {
        private final CompressConfig _config = new CompressConfig();

        public Builder setMaxPixel(int maxPixel) {
            _config._maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return _config;
        }
    }
}
