/*
 * Wraps the path of one saved picture, which GalleryAdapter loads with Glide.
 */
package flc.ast.bean;

public class GalleryBean {
    private final String galleryPath;

    public GalleryBean(String galleryPath) {
        this.galleryPath = galleryPath;
    }

    public String getGalleryPath() {
        return galleryPath;
    }
}
