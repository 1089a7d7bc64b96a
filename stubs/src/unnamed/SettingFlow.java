// Stand-in for kotlinx.coroutines.flow.Flow (a stored setting); see StateStream.
package unnamed;

public interface SettingFlow<T> extends StateStream<T> {
}
