package query

/** All measurements of a user's organisation (the entity its devices are saved under), to be deleted. */
class UserMeasurementsQuery(val organisationId: Long)
