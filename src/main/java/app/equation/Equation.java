package app.equation;

import com.zennotec.gaea.domain.configuration.entity.device.EquationType;

import java.util.Map;

/**
 * An equation's type together with the variables
 * assigned to each of its slots.
 */
public interface Equation {
   EquationType getType();

   Map getTerms();
}
