// Stand-in for androidx.appcompat.app.AppCompatActivity under the renamed name i.q_2.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class q_2 extends AppCompatActivity {
}
