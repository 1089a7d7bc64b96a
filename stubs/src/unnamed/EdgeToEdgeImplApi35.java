// Stand-in for androidx.activity's API 35 edge-to-edge implementation (the API 30 calls apply unchanged).
package unnamed;

public class EdgeToEdgeImplApi35 extends EdgeToEdgeImplApi30 {
}
