/*
 * Builds, once at class load, a shared list holding one instance of each of 27 validator classes.
 * Code that iterates the list sees them in this fixed order.
 */
package unnamed;

import java.util.ArrayList;

public final class ValidatorRegistry {
    /**
     * A raw, mutable ArrayList, so adding or removing entries changes it for every user.
     */
    public static final ArrayList validators;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AlphaValidator());
        arrayList.add(new BravoValidator());
        arrayList.add(new CharlieValidator());
        arrayList.add(new DeltaValidator());
        arrayList.add(new EchoValidator());
        arrayList.add(new FoxtrotValidator());
        arrayList.add(new GolfValidator());
        arrayList.add(new HotelValidator());
        arrayList.add(new IndiaValidator());
        arrayList.add(new JuliettValidator());
        arrayList.add(new KiloValidator());
        arrayList.add(new LimaValidator());
        arrayList.add(new MikeValidator());
        arrayList.add(new NovemberValidator());
        arrayList.add(new OscarValidator());
        arrayList.add(new PapaValidator());
        arrayList.add(new QuebecValidator());
        arrayList.add(new RomeoValidator());
        arrayList.add(new SierraValidator());
        arrayList.add(new TangoValidator());
        arrayList.add(new UniformValidator());
        arrayList.add(new VictorValidator());
        arrayList.add(new WhiskeyValidator());
        arrayList.add(new XrayValidator());
        arrayList.add(new YankeeValidator());
        arrayList.add(new ZuluValidator());
        arrayList.add(new OmegaValidator());
        // Assigned only after every entry is added, so the field never refers to a partly filled
        // list.
        validators = arrayList;
    }
}
