package app.data;

import app.device.DeviceQuery;
import app.model.BaseFragment;
import app.model.DeviceDao;
import io.reactivex.Observable;

public interface DataMapper {
    Observable fetchByQuery(BaseFragment baseFragment);

    Observable fetchByDevice(DeviceQuery deviceQuery);

    Observable fetchByUser(DeviceDao deviceDao);
}
