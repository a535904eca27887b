// Stand-in for TakePhoto 4.x (org.devio.takephoto.model.TakePhotoOptions): there is no own gallery
// here, so pictures always come from the system gallery and the option changes nothing.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public static class Builder {
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
