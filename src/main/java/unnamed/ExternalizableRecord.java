/*
 * Serializes a record of strings, a tag list and flags through Externalizable, writing title,
 * description, the tag count and tags, a presence flag and value for note, the same for alternate,
 * then enabled; readExternal must read the fields in exactly this order.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

@SuppressWarnings("unused")
public final class ExternalizableRecord implements Externalizable {
  private static final long serialVersionUID = 1;
  public String title;
  public String description;

  public final ArrayList tags;
  public String note;
  public boolean hasNote;
  public boolean enabled;

  public String alternate;
  public boolean hasAlternate;

  public ExternalizableRecord() {
    this.title = "";
    this.description = "";
    this.tags = new ArrayList();
    this.note = "";
    this.enabled = false;
    this.alternate = "";
  }

  @Override
  public final void readExternal(ObjectInput objectinput) throws IOException {
    title = objectinput.readUTF();
    description = objectinput.readUTF();
    int i = objectinput.readInt();
    // Tags are appended, not replaced, so reading relies on an instance whose list starts empty; a
    // count of 2, for example, reads two UTF strings.
    for (int j = 0; j < i; j++)
      tags.add(objectinput.readUTF());

    // When a presence flag is false, the matching value and its has-flag are left as they were.
    if (objectinput.readBoolean()) {
      String s = objectinput.readUTF();
      hasNote = true;
      note = s;
    }
    if (objectinput.readBoolean()) {
      String s1 = objectinput.readUTF();
      hasAlternate = true;
      alternate = s1;
    }
    enabled = objectinput.readBoolean();
  }

  @Override
  public final void writeExternal(ObjectOutput objectoutput) throws IOException {
    objectoutput.writeUTF(title);
    objectoutput.writeUTF(description);
    ArrayList arraylist = tags;
    int i = arraylist.size();
    objectoutput.writeInt(i);
    for (int j = 0; j < i; j++)
      objectoutput.writeUTF((String) arraylist.get(j));

    objectoutput.writeBoolean(hasNote);
    if (hasNote)
      objectoutput.writeUTF(note);
    objectoutput.writeBoolean(hasAlternate);
    if (hasAlternate)
      objectoutput.writeUTF(alternate);
    objectoutput.writeBoolean(enabled);
  }
}
