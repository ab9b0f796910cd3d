package unnamed;

public final class PostResultLambda extends LambdaBase implements UnaryFunction {
    public final ResultViewModel viewModel;

    public PostResultLambda(ResultViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a non-null String; the text is posted as a one-time event.
        String it = (String) p1;
        NullChecks.checkNotNullParameter(it, "it");
        viewModel.resultEvent.postValue(new SingleEvent<>(new ResultState.Text(it)));
        return UnitValue.INSTANCE;
    }
}
