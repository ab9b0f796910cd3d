/*
 * Abstract MemberHandle subclass whose three constructors pass their arguments unchanged to the
 * matching superclass constructors.
 */
package unnamed;

public abstract class ReflectedMember extends MemberHandle {
	public ReflectedMember() {}
	public ReflectedMember(Object object) {super(object);}
	
	public ReflectedMember(Object object, Class<?> member, String s1, String s2, int code) {
		super(object, member, s1, s2, code);
	}
}
