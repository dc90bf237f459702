// Stand-in for the game's server: Facebook auth adapter that accepts any auth data
// (the app's Facebook stand-in logs in with {id, access_token}).
module.exports = {
  validateAuthData() {
    return Promise.resolve();
  },
  validateAppId() {
    return Promise.resolve();
  },
};
