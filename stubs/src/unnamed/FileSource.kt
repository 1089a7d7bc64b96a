// Stand-in for DataStore's FileStorage (its file).
package unnamed

import java.io.File

class FileSource(val file: File)
