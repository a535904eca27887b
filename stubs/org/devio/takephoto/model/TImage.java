// Stand-in for TakePhoto 4.x (org.devio.takephoto.model.TImage): the file of a picked picture and,
// once compressed, the file of its smaller copy.
package org.devio.takephoto.model;

public class TImage {
    private final String _originalPath;
    private String _compressPath;

    public TImage(String originalPath) {
        _originalPath = originalPath;
    }

    public String getOriginalPath() {
        return _originalPath;
    }

    public String getCompressPath() {
        return _compressPath;
    }

    public void setCompressPath(String compressPath) {
        _compressPath = compressPath;
    }

    public boolean isCompressed() {
        return _compressPath != null;
    }
}
