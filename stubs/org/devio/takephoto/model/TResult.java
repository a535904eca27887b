// Stand-in for TakePhoto 4.x (org.devio.takephoto.model.TResult): the picture a pick gave.
package org.devio.takephoto.model;

public class TResult {
    private final TImage _image;

    public TResult(TImage image) {
        _image = image;
    }

    public TImage getImage() {
        return _image;
    }
}
