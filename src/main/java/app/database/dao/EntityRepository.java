/*
 * Declares abstract data access for devices, device types and identifier rows, plus one concrete
 * routine that resolves a device request to a stored device id. resolveEntityId looks up the
 * device type by name and any existing device by definition name and identifier, writes the
 * device, then makes sure an identifier row points at the resulting id.
 */
package app.database.dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.entity.DeviceEntity;
import app.entity.DeviceIdentifierEntity;
import app.entity.DeviceIdentifierTypeEntity;
import app.entity.DeviceTypeEntity;

import model.DeviceRequest;

public abstract class EntityRepository {

    abstract public Single getEntityById(long entityId);
    abstract public io.reactivex.Flowable observeEntityById(long entityId);
    abstract public DeviceEntity findEntity(String definitionName, long identifier);
    abstract public io.reactivex.Maybe observeEntity(String definitionName, long identifier);
    abstract public DeviceTypeEntity findUserByName(String name);
    abstract public DeviceIdentifierEntity findUserByEntityId(long entityId);
    abstract public io.reactivex.Flowable observeEntityByName(String definitionName, long identifier);
    abstract public DeviceIdentifierTypeEntity getDefaultType();
    abstract public long insertEntity(DeviceEntity entity);
    abstract public void insertUser(DeviceIdentifierEntity user);
    abstract public io.reactivex.Completable deleteEntity(long entityId);
    abstract public io.reactivex.Completable updateEntity(DeviceEntity entity);

    public long resolveEntityId(DeviceRequest request) {
        // Throws if request is null, before any lookup runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        DeviceTypeEntity type = findUserByName(request.getDeviceTypeName());
        DeviceEntity existing = findEntity(request.getDefinition().getName(), request.getIdentifier());
        // Reuse the stored device if there is one, otherwise create it
        DeviceEntity deviceEntity = (existing == null) ? new DeviceEntity(null, request.getIdentifier(), type.getId(), request.getLabel(), null, false)
                : DeviceEntity.copy$default(existing, null, 0, 0, null, null, false, 31, null);
        long id;
        // Called for both new and existing devices; the returned id feeds the identifier lookup
        // and is what the caller gets, so the device must be written first.
        id = insertEntity(deviceEntity);
        DeviceIdentifierEntity user = findUserByEntityId(id);
        // Only when no identifier row exists for the id is one created, with the default
        // identifier type and the definition name, so repeating the call for the same device adds
        // nothing on this path.
        if (user == null) {
            insertUser(new DeviceIdentifierEntity(null, id, getDefaultType().getId(), request.getDefinition().getName()));
        }
        return id;
    }
}
