// Stand-in for coil.decode.SvgDecoder.Factory under the renamed name flow.u_2 (a loader component; Glide decodes the images).
package flow;

public final class u_2 {
}
