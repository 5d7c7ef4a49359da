/*
 * Binds a fixed list of devices to rows of MeasureItemBinding2. Each row's binding receives its
 * device and the one shared listener, so the layout's binding wires up selection.
 */
package devicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeasureItemBinding2
import app.device.Device

/** The paired devices as rows (layout switch_observed_device_item); a tap hands the row's device to the listener. */
class DeviceAdapter(
    private val devices: List<Device>,
    private val listener: DeviceSelectionListener
) : RecyclerView.Adapter<DeviceAdapter.Holder>() {

    class Holder(val binding: MeasureItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MeasureItemBinding2.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(devices[position])
        holder.binding.setPresenter(listener)
        /**
         * Applies the new item at once, so a recycled row does not briefly show the previous
         * device.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = devices.size
}
