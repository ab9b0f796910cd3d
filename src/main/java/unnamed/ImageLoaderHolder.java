/*
 * Holds a TaskRunner named imageLoader and an ImageStore; imageLoader is first passed to
 * Intrinsics.g.
 */
package unnamed;

public final class ImageLoaderHolder {

    public final TaskRunner imageLoader;

    public final ImageStore store;

    public ImageLoaderHolder(TaskRunner imageLoader, ImageStore store) {
        Intrinsics.g(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.store = store;
    }
}
