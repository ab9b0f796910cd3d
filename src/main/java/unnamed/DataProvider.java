package unnamed;

/**
 * Gives access to a ViewModelScope without naming the class that holds it.
 */
public interface DataProvider {
    public ViewModelScope getData();
}
