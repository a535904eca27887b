// Stand-in for TakePhoto 4.x (org.devio.takephoto.model.CropOptions): the aspect and output size a
// picked picture is cropped to. The crop is always done in-process here (own crop or not).
package org.devio.takephoto.model;

public class CropOptions {
    private int _aspectX;
    private int _aspectY;
    private int _outputX;
    private int _outputY;

    public int getAspectX() {
        return _aspectX;
    }

    public int getAspectY() {
        return _aspectY;
    }

    public int getOutputX() {
        return _outputX;
    }

    public int getOutputY() {
        return _outputY;
    }

    public static class Builder {
        private final CropOptions _options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            _options._aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            _options._aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            _options._outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            _options._outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return _options;
        }
    }
}
