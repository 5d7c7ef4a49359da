package history;

/** The largest values of a user's history, which scale the history charts. */
public interface MaximumValues {
    Float getConductivityMaximum();

    Float getMoistureMaximum();

    Float getTemperatureMaximum();
}
