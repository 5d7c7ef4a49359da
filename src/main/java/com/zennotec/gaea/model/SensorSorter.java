/*
 * Supplies one shared comparator that orders sensors as conductivity, moisture, then temperature,
 * using each type's index in a fixed list.
 */
package com.zennotec.gaea.model;

import java.util.ArrayList;
import java.util.Comparator;

public class SensorSorter {

    private static final ArrayList<SensorType> OrderedSensorTypes = new ArrayList<>();

    static {
        OrderedSensorTypes.add(SensorType.CONDUCTIVITY);
        OrderedSensorTypes.add(SensorType.MOISTURE);
        OrderedSensorTypes.add(SensorType.TEMPERATURE);
    }

    private static final Comparator<Sensor> _sensorComparator = new Comparator<Sensor>() {
        @Override
        public int compare(Sensor o1, Sensor o2) {
            int index1 = OrderedSensorTypes.indexOf(o1.getSensorType());
            int index2 = OrderedSensorTypes.indexOf(o2.getSensorType());
            // A type not in the list gets index -1 and sorts before conductivity; the indexes are
            // small, so the subtraction cannot overflow.
            return index1 - index2;
        }
    };

    public static Comparator<Sensor> getComparator() {
        return _sensorComparator;
    }
}
