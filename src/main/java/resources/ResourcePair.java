package resources;

/** A title and a description, as string resources. */
public interface ResourcePair {
    int getTitleRes();

    int getDescriptionRes();
}
