/*
 * Navigation arguments for the video player, holding an optional path under the key file_path in a
 * map. fromBundle fills the map from a Bundle, getFilePath reads it back, and equals, hashCode and
 * toString all go through getFilePath.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class VideoPlayerArgs implements NavArgs{
  public final HashMap arguments;

  public VideoPlayerArgs(){
    this.arguments = new HashMap();
  }

  @NonNull
  public static VideoPlayerArgs fromBundle(@NonNull Bundle bundle){
    VideoPlayerArgs __result = new VideoPlayerArgs();
    // The class loader is set before any read, so bundle values can be unpacked with this app's
    // classes.
    bundle.setClassLoader(VideoPlayerArgs.class.getClassLoader());
    if(bundle.containsKey("file_path")){
      String filePath = bundle.getString("file_path");
      __result.arguments.put("file_path", filePath);
    }else{
      // A missing key becomes an empty string, so arguments from fromBundle always contain the
      // key; only a stored null yields a null path.
      __result.arguments.put("file_path", "");
    }

    return __result;
  }

  @Nullable
  public final String getFilePath(){
    return (String)this.arguments.get("file_path");
  }

  @Override
  public final boolean equals(Object object){
    if(this == object){
      return true;
    }else if(object != null && this.getClass() == object.getClass()){
      VideoPlayerArgs that = (VideoPlayerArgs)object;
      // Key presence is compared first, so arguments from the no-argument constructor differ from
      // fromBundle arguments even when both paths read as null.
      if(this.arguments.containsKey("file_path") != that.arguments.containsKey("file_path")){
        return false;
      }else{
        return this.getFilePath() != null ? this.getFilePath().equals(that.getFilePath()) : that.getFilePath() == null;
      }
    }else{
      return false;
    }
  }

  @Override
  public final int hashCode(){
    int result = 1;
    // A null path gives 31*1+0 = 31.
    result = 31 * result + (this.getFilePath() != null ? this.getFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString(){
    return "VideoPlayerFragmentArgs{filePath=" + this.getFilePath() + "}";
  }
}
