/*
 * Opens an asset as a ParcelFileDescriptor and releases it again. The constructor hands the
 * AssetManager and path to AssetDataFetcher. openResource takes the descriptor from openFd, close
 * closes it, and getDataClass reports ParcelFileDescriptor as the type produced.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A data fetcher for loading file descriptors from assets.
 */
public final class AssetFileDescriptorFetcher extends AssetDataFetcher<ParcelFileDescriptor> {
  public AssetFileDescriptorFetcher(AssetManager assetManager, String path) {
    super(assetManager, path);
  }

  @Override
  public final ParcelFileDescriptor openResource(AssetManager assetManager, String path) throws IOException {
    // openFd works only for assets stored uncompressed and throws an IOException for others.
    return assetManager.openFd(path).getParcelFileDescriptor();
  }

  @Override
  @NonNull
  public final Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public final void close(ParcelFileDescriptor fd) throws IOException {
    fd.close();
  }
}
