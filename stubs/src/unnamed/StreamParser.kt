// Stand-in for DataStore's serializer read (the stream's bytes).
package unnamed

import java.io.InputStream

object StreamParser {
    fun parse(stream: InputStream): Any? = stream.readBytes()
}
