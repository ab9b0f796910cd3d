/*
 * Generic interface that yields a text string; the STATE type parameter does not appear in
 * getText.
 */
package unnamed;

public interface TextProvider<STATE> {
    String getText();
}
