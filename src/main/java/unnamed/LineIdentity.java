package unnamed;

public final class LineIdentity extends LambdaBase implements Function1 {
  public static final LineIdentity INSTANCE = new LineIdentity();

  public LineIdentity() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    String line = (String) o;
    Intrinsics.f(line, "line");
    return line;
  }
}
