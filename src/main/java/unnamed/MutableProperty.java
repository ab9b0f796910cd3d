/*
 * Readable and writable property whose setter also serves as a one-argument function returning a
 * unit value.
 */
package unnamed;

public interface MutableProperty<V> extends ReadableProperty<V>, WritableMember {

	MutableProperty.Setter<V> getSetter();

	public interface Setter<V> extends PropertySetter<V>, SingleArgFunction<V, UnitValue> {
	}
}
