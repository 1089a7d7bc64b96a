// Stand-in for a snapshot apply observer.
package unnamed

interface HostObserver
