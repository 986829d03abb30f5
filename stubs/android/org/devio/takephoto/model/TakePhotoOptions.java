// Stand-in for TakePhoto's TakePhotoOptions: picking always goes through the system picker.
package org.devio.takephoto.model;

public class TakePhotoOptions {

    private boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
