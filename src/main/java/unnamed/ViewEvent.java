/*
 * Events sent from a view: Idle is a shared singleton with no data, and UrlClick carries a
 * non-null url with value-based equality, hash code and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewEvent{

  public static final class Idle extends ViewEvent{
    public static final Idle INSTANCE;

    static{
      Idle idle = new Idle();
      INSTANCE = idle;
    }
  }

  public static final class UrlClick extends ViewEvent{
    public final String url;

    public UrlClick(String value){
      // A null url throws here, so hashCode and equals never see one.
      Intrinsics.checkNotNullParameter(value, "value");
      this.url = value;
    }

    @Override
    public String toString(){
      return "UrlClick(value=" + this.url + ")";
    }

    @Override
    public int hashCode(){
      return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other){
      // Two UrlClick events are equal when their urls are equal, and an object of any other type
      // is never equal.
      if(this != other){
        if(other instanceof UrlClick){
          UrlClick that = (UrlClick)other;
          if(Intrinsics.areEqual(this.url, that.url)){
            return true;
          }

          return false;
        }

        return false;
      }

      return true;
    }
  }
}
