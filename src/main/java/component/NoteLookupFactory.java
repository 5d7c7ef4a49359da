package component;

import E7.c_2;
import E7.d_2;
import notes.NoteLookup;
import notes.NoteLookupImpl;

public abstract class NoteLookupFactory implements d_2 {
   public static NoteLookup provide(AppModule instance, NoteLookupImpl implementation) {
      return (NoteLookup)c_2.c(instance.provideNoteLookup(implementation));
   }
}
