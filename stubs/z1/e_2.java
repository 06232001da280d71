// Stand-in for the User Messaging Platform SDK's FormError.
package z1;

public class e_2 {
}
