package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity: a plain AppCompatActivity that the service screens and the splash
 * extend.
 */
public class BaseActivity extends AppCompatActivity {
}
